/**
 * Emits an SVG text element at the given position, with a font size and a literal string.
 */
public class ASTText extends SimpleNode {
  String name = "text";
  public ASTText(int id) {
    super(id);
  }

  public ASTText(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    // The position is shifted by the offset but not multiplied by the scale, and the colour fills
    // the glyphs; brush plays no part.
    String return_value = "<text x=\"" + (((ASTInt)jjtGetChild(0)).val + x_offset) + "\" y=\"" + (((ASTInt)jjtGetChild(1)).val + y_offset) + "\" font-size=\"" + ((ASTInt)jjtGetChild(2)).val +
    "\" fill=\"" + colour + "\" >" + ((ASTLiteral)jjtGetChild(3)).name + "</text>";
    System.out.println(return_value);
    return return_value;
  }
  public String getName() {
    return(name);
  }
}
