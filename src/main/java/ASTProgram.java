/*
 * Writes the parsed drawing as an SVG document to tester.svg. It walks the top-level children from
 * the third one onward, using the same setting and repeat rules as ASTBlock. Unlike a block, it
 * writes each drawn statement on its own line and then returns all drawing state to its defaults,
 * so settings apply only to the next shape. The opening and closing tags are also echoed to
 * standard output.
 */
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class ASTProgram extends SimpleNode {
  String name = "program";
  public ASTProgram(int id) {
    super(id);
  }

  public ASTProgram(drawphase3 p, int id) {
    super(p, id);
  }
  /**
   * Overwrites tester.svg in the working directory on each call.
   */
  public void generateFile(){
    String filename= "tester.svg";
    try
    {
      // PrintWriter never throws IOException, so its write errors are checked after closing.
      FileWriter fw = new FileWriter(filename);
      BufferedWriter bw = new BufferedWriter(fw);
      PrintWriter out = new PrintWriter(bw);

      out.println( "<svg xmlns=\"http://www.w3.org/2000/svg\">\n");
      System.out.println( "<svg>");
      String colour = "black";
      int brush = 1;
      int x_offset = 0;
      int y_offset = 0;
      int x_scale = 1;
      int y_scale = 1;
      int repeat = 1;
      int x_repeat = 0;
      int y_repeat = 0;
      int adjustment_x = 0;
      int adjustment_y = 0;
      int count_offset = 0;
      // Starts at index 2, so the first two children never reach the drawing loop.
      for (int i = 2; i < jjtGetNumChildren(); i++) {
        String current = jjtGetChild(i).getName();
        if (current.equals("colour")) {
          colour = jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale);
        } else if (current.equals("brush")) {
          brush = Integer.parseInt(jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale));
        } else if (current.equals("offset")) {
          // Offsets accumulate until the next drawn shape resets them to zero.
          x_offset += jjtGetChild(i).generateX();
          y_offset += jjtGetChild(i).generateY();
          if (count_offset == 1) {
            adjustment_x += jjtGetChild(i).generateX();
            adjustment_y += jjtGetChild(i).generateY();
          } else {
            adjustment_x = jjtGetChild(i).generateX();
            adjustment_y = jjtGetChild(i).generateY();
          }
          count_offset = 1;
        } else if (current.equals("scale")) {
          // Scales merge as in ASTBlock: scale(2,1) then scale(3,1) gives (5,1) for the next
          // shape.
          if (x_scale == 1 && y_scale == 1) {
            x_scale = jjtGetChild(i).generateX();
            y_scale = jjtGetChild(i).generateY();
          }else{
            if (x_scale == 1 && jjtGetChild(i).generateX() != 1) {
              x_scale = jjtGetChild(i).generateX();
            }else if (x_scale != 1 && jjtGetChild(i).generateX() != 1) {
              x_scale += jjtGetChild(i).generateX();
            }
            if (y_scale == 1 && jjtGetChild(i).generateY() != 1) {
              y_scale = jjtGetChild(i).generateY();
            }else if (y_scale != 1 && jjtGetChild(i).generateY() != 1) {
              y_scale +=  jjtGetChild(i).generateY();
            }
          }
        } else if (current.equals("repeat")) {
          x_repeat = jjtGetChild(i).generateX();
          y_repeat = jjtGetChild(i).generateY();
          // Repeat counts add up, so repeat 3 then repeat 2 draws the next shape 5 times.
          if (repeat == 1) {
            repeat = Integer.parseInt(jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale));
          }else {
            repeat += Integer.parseInt(jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale));
          }
        } else {
          int temp_x = x_offset;
          int temp_y = y_offset;
          for (int k = 0; k < repeat; k++) {
            // Each copy is shifted by the repeat step and written as a separate line of the file.
            out.println(jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale));
            x_offset += x_repeat;
            y_offset += y_repeat;
            count_offset = 0;
          }
          repeat = 1;
          x_offset = temp_x;
          y_offset = temp_y;
          // every drawn statement at top level resets the drawing state
          colour = "black";
          brush = 1;
          x_offset = 0;
          y_offset = 0;
          x_scale = 1;
          y_scale = 1;
          x_repeat = 0;
          y_repeat = 0;
          repeat = 1;
        }
      }
      out.println("</svg>\n");
      System.out.println("</svg>");
      out.close();
      // A write error is thrown into the catch below, which ends the process with status 1 without
      // writing a message.
      if (out.checkError()) {
        throw new IOException(filename);
      }
    }
      catch (IOException e)
      {
        System.exit(1);
      }
    }
  public String getName() {
    return(name);
  }
}
