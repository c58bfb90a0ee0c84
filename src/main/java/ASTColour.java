/**
 * Colour statement node whose generate returns the text of its literal child, which later shapes
 * use as their stroke or fill colour.
 */
public class ASTColour extends SimpleNode {
  String name = "colour";
  public ASTColour(int id) {
    super(id);
  }

  public ASTColour(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    return ((ASTLiteral)jjtGetChild(0)).name;
  }
  public String getName() {
    return(name);
  }
}
