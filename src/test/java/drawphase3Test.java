/*
 * Checks the drawing language end to end by parsing a program, letting the program node write
 * tester.svg, and searching that file for exact SVG strings built by the helpers below. Two tests
 * instead launch main in a child JVM and check its exit status, its standard error and the file it
 * writes. Every test reads and writes the same tester.svg in the working directory, so each reads
 * it straight after generating it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

/**
 * Each program is parsed by drawphase3 and written by ASTProgram.generateFile(), as main joins
 * them; the tests read tester.svg.
 */
public class drawphase3Test {
  /**
   * The canvas prefix lets each test give only statements; the header is always 100 by 100.
   */
  static String draw(String program) throws Exception {
    new drawphase3(new StringReader("canvas 100 100 " + program)).Program().generateFile();
    return Files.readString(Path.of("tester.svg"));
  }

  static String line(int x1, int y1, int x2, int y2, String colour, int brush) {
    return "<line x1=\"" + x1 + "\" y1=\"" + y1 + "\" x2=\"" + x2 + "\" y2=\"" + y2 + "\" stroke=\"" + colour + "\" stroke-width=\"" + brush + "\"/>";
  }

  static int count(String svg, String element) {
    // Splitting on the opening tag gives one more piece than there are elements, so a file with
    // two lines splits into three pieces and returns 2.
    return svg.split("<" + element).length - 1;
  }

  /** Runs main in its own JVM with the program on standard input, and waits for it. */
  static Process start(String program, String... args) throws Exception {
    // Uses the same java binary as the test run and loads classes from target/classes, so the main
    // classes must already be compiled there.
    ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", "target/classes", "drawphase3");
    builder.command().addAll(java.util.List.of(args));
    // Standard output is discarded, while standard error stays piped so the tests can read parser
    // messages.
    Process process = builder.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    process.getOutputStream().write(program.getBytes());
    // Closing standard input gives the parser end of input after the program text.
    process.getOutputStream().close();
    process.waitFor();
    return process;
  }

  @Test
  void compilesFileNamedOnCommandLine() throws Exception {
    Path program = Files.createTempFile("program", ".draw");
    program.toFile().deleteOnExit();
    Files.writeString(program, "canvas 10 10\nline 1 2 3 4\n");
    // Deleting first means the file read below can only have come from this child process.
    Files.deleteIfExists(Path.of("tester.svg"));
    assertEquals(0, start("", program.toString()).exitValue());
    String svg = Files.readString(Path.of("tester.svg"));
    assertTrue(svg.startsWith("<svg xmlns=\"http://www.w3.org/2000/svg\">") && svg.trim().endsWith("</svg>"));
    assertTrue(svg.contains(line(1, 2, 3, 4, "black", 1)));
  }

  @Test
  void malformedProgramIsReportedWithStatusOne() throws Exception {
    // The fourth line coordinate is missing, so the parser meets end of input; the unquoted colour
    // name is rejected by the lexer instead.
    Process missing_int = start("canvas 10 10 line 1 2 3");
    assertEquals(1, missing_int.exitValue());
    assertTrue(new String(missing_int.getErrorStream().readAllBytes()).contains("Encountered \"<EOF>\""));
    Process unquoted = start("canvas 10 10 colour red");
    assertEquals(1, unquoted.exitValue());
    assertTrue(new String(unquoted.getErrorStream().readAllBytes()).contains("Lexical error"));
  }

  @Test
  void line() throws Exception {
    assertTrue(draw("line 1 2 3 -4").contains(line(1, 2, 3, -4, "black", 1)));
  }

  @Test
  void polygonRectangle() throws Exception {
    // Two points give four edges, starting at the corner (10,40) and going round to close the
    // rectangle.
    String svg = draw("polygon 10 10 50 40");
    assertTrue(svg.contains(line(10, 40, 10, 10, "black", 1) + line(10, 10, 50, 10, "black", 1)
        + line(50, 10, 50, 40, "black", 1) + line(50, 40, 10, 40, "black", 1)));
  }

  @Test
  void polygonSquareClosedAndOtherCounts() throws Exception {
    // Three numbers give a square of side 10 from (0,0), while an odd count of five numbers draws
    // nothing.
    String square = draw("polygon 0 0 10");
    assertEquals(4, count(square, "line"));
    assertTrue(square.contains(line(0, 10, 0, 0, "black", 1) + line(0, 0, 10, 0, "black", 1)
        + line(10, 0, 10, 10, "black", 1) + line(10, 10, 0, 10, "black", 1)));
    String triangle = draw("polygon 0 0 40 0 20 30");
    assertEquals(3, count(triangle, "line"));
    // The last edge runs from the final point back to the first.
    assertTrue(triangle.contains(line(20, 30, 0, 0, "black", 1)));
    String pentagon = draw("polygon 0 0 40 0 50 20 20 40 -10 20");
    assertEquals(5, count(pentagon, "line"));
    assertTrue(pentagon.contains(line(-10, 20, 0, 0, "black", 1)));
    assertEquals(0, count(draw("polygon 0 0 40 0 50"), "line"));
  }

  @Test
  void ellipse() throws Exception {
    // The box 0 0 40 20 gives centre (20,10) and radii half its sides, 20 and 10.
    assertTrue(draw("ellipse 0 0 40 20").contains("<ellipse transform=\"translate(20 10)\" rx=\"20\" ry=\"10\" fill=\"none\" stroke = \"black\" stroke-width=\"1\"  />"));
  }

  @Test
  void ellipseCornersAndCircle() throws Exception {
    // Swapping the corners yields the same centre and radii.
    assertTrue(draw("ellipse 40 20 0 0").contains("translate(20 10)\" rx=\"20\" ry=\"10\""));
    // Centre and radius scaled, offset added unscaled.
    assertTrue(draw("scale 2 3 offset 1 1 ellipse 10 20 30").contains("translate(41 91)\" rx=\"20\" ry=\"30\""));
  }

  @Test
  void text() throws Exception {
    // The position is shifted by the offset only, 5+5=10 and 6+5=11, so scale 2 2 leaves it and
    // the font size unchanged.
    assertTrue(draw("offset 5 5 scale 2 2 text 5 6 12 \"hi there\"").contains("<text x=\"10\" y=\"11\" font-size=\"12\" fill=\"black\" >hi there</text>"));
  }

  @Test
  void colour() throws Exception {
    assertTrue(draw("colour \"red\" line 0 0 1 1").contains(line(0, 0, 1, 1, "red", 1)));
  }

  @Test
  void brush() throws Exception {
    assertTrue(draw("brush 3 line 0 0 1 1").contains(line(0, 0, 1, 1, "black", 3)));
  }

  @Test
  void offset() throws Exception {
    // Offsets add, giving (11,21), so point (1,2) becomes (12,23).
    assertTrue(draw("offset 10 20 offset 1 1 line 1 2 3 4").contains(line(12, 23, 14, 25, "black", 1)));
  }

  @Test
  void scale() throws Exception {
    // Each point is scaled, then offset: 1*2+10=12, 1*3+10=13, 2*2+10=14, 2*3+10=16.
    assertTrue(draw("offset 10 10 scale 2 3 line 1 1 2 2").contains(line(12, 13, 14, 16, "black", 1)));
  }

  @Test
  void repeat() throws Exception {
    // The third copy is shifted by two steps of (10,5), giving (20,10).
    String svg = draw("repeat 10 5 3 line 0 0 1 1");
    assertEquals(3, count(svg, "line"));
    assertTrue(svg.contains(line(20, 10, 21, 11, "black", 1)));
  }

  @Test
  void nestedBlockInheritsState() throws Exception {
    // The inner block keeps the colour and brush set in the outer one.
    String svg = draw("{ colour \"red\" brush 2 { offset 5 5 line 0 0 1 1 } }");
    assertTrue(svg.contains(line(5, 5, 6, 6, "red", 2)));
  }

  @Test
  void scalesAndRepeatCountsAdd() throws Exception {
    for (String program : new String[] {"scale 2 2 scale 3 1 repeat 0 0 3 repeat 10 0 4 line 0 0 1 1",
        "{ scale 2 2 scale 3 1 repeat 0 0 3 repeat 10 0 4 line 0 0 1 1 }"}) {
      String svg = draw(program);
      // Seven lines is the sum of the repeat counts 3 and 4; the same result is expected with and
      // without a surrounding block.
      assertEquals(7, count(svg, "line"));
      assertTrue(svg.contains(line(60, 0, 65, 2, "black", 1)));
    }
  }

  @Test
  void stateResetsAfterTopLevelStatementAndNestedBlock() throws Exception {
    String top = draw("colour \"red\" brush 3 offset 5 5 scale 2 2 repeat 10 0 2 line 0 0 1 1 line 0 0 1 1");
    // The repeat draws the first line twice, and the second line is drawn once with default black,
    // brush 1 and no offset.
    assertEquals(3, count(top, "line"));
    assertTrue(top.trim().endsWith(line(0, 0, 1, 1, "black", 1) + "\n</svg>"));
    String block = draw("{ colour \"red\" offset 5 5 { line 0 0 1 1 } line 0 0 1 1 }");
    // Settings made before the nested block apply inside it, but the line after the block is drawn
    // with defaults again.
    assertTrue(block.contains(line(5, 5, 6, 6, "red", 1) + line(0, 0, 1, 1, "black", 1)));
  }
}
