/**
 * Line shape node that reads four coordinates and turns them into an SVG line element.
 */
public class ASTLine extends SimpleNode {
  String name = "line";

  public ASTLine(int id) {
    super(id);
  }

  public ASTLine(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    return makeLine(((ASTInt)jjtGetChild(0)).val, ((ASTInt)jjtGetChild(1)).val, ((ASTInt)jjtGetChild(2)).val, ((ASTInt)jjtGetChild(3)).val, colour, brush, x_offset, y_offset, x_scale, y_scale);
  }
  /**
   * Each coordinate is scaled and then offset, so x1=2 with x_scale 3 and x_offset 10 lands at 16;
   * ASTPolygon draws its edges through this method too.
   */
  public static String makeLine(int x1, int y1, int x2, int y2, String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale){
    String return_value = "<line x1=\"" + (x1 * x_scale + x_offset) + "\" y1=\"" + (y1 * y_scale + y_offset) + "\" x2=\"" + (x2 * x_scale + x_offset) + "\" y2=\"" + (y2 * y_scale + y_offset) +
    "\" stroke=\"" + colour + "\" stroke-width=\"" + brush + "\"/>";
    System.out.println(return_value);
    return return_value;
  }
  public String getName() {
    return(name);
  }
}
