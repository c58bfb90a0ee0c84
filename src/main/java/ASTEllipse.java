/**
 * Emits one SVG ellipse from either a bounding box or a three-value circle form. It scales the
 * centre and radii and shifts the centre by the offset. The result is also echoed to standard
 * output.
 */
public class ASTEllipse extends SimpleNode {
  String name = "ellipse";
  public ASTEllipse(int id) {
    super(id);
  }

  public ASTEllipse(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    int x_radius;
    int y_radius;
    int centre_x;
    int centre_y;
    // Four values are two opposite corners: (0,0,10,6) at scale 1 with zero offset gives centre
    // (5,3), rx 5 and ry 3.
    if (jjtGetNumChildren() == 4) {
      int avg_x = ((((ASTInt)jjtGetChild(0)).val + ((ASTInt)jjtGetChild(2)).val) / 2);
      int avg_y = ((((ASTInt)jjtGetChild(1)).val + ((ASTInt)jjtGetChild(3)).val) / 2);
      // Halving before scaling truncates, so corners 0 and 5 at scale 2 give a radius of 4, not 5.
      if (((ASTInt)jjtGetChild(2)).val > ((ASTInt)jjtGetChild(0)).val) {
        x_radius = (((ASTInt)jjtGetChild(2)).val - ((ASTInt)jjtGetChild(0)).val) / 2 * x_scale;
      }else {
        x_radius = (((ASTInt)jjtGetChild(0)).val - ((ASTInt)jjtGetChild(2)).val) / 2 * x_scale;
      }
      if (((ASTInt)jjtGetChild(1)).val > ((ASTInt)jjtGetChild(3)).val) {
        y_radius = (((ASTInt)jjtGetChild(1)).val - ((ASTInt)jjtGetChild(3)).val) / 2 * y_scale;
      }else {
        y_radius = (((ASTInt)jjtGetChild(3)).val - ((ASTInt)jjtGetChild(1)).val) / 2 * y_scale;
      }
      avg_x *= x_scale;
      avg_y *= y_scale;
      centre_x = avg_x + x_offset;
      centre_y = avg_y + y_offset;
      // A negative scale makes the radius negative, so its sign is flipped.
      if (x_radius < 0) {
        x_radius *= -1;
      }
      if (y_radius < 0) {
        y_radius *= -1;
      }
    }else {
      // Otherwise the first three values are x1, y, x2 of a circle's box: (0,0,10) gives centre
      // (5,5) and radius 5, stretched on each axis by the scale.
      int avg_x = ((((ASTInt)jjtGetChild(0)).val + ((ASTInt)jjtGetChild(2)).val) / 2);
      int avg_y = ((ASTInt)jjtGetChild(1)).val + ((((ASTInt)jjtGetChild(2)).val - ((ASTInt)jjtGetChild(0)).val)/2);
      int radius = ((ASTInt)jjtGetChild(2)).val > ((ASTInt)jjtGetChild(0)).val ?
      (((ASTInt)jjtGetChild(2)).val - ((ASTInt)jjtGetChild(0)).val)/2 :
      (((ASTInt)jjtGetChild(0)).val - ((ASTInt)jjtGetChild(2)).val)/2;
      x_radius = radius * x_scale;
      y_radius = radius * y_scale;
      avg_x *= x_scale;
      avg_y *= y_scale;
      centre_x = avg_x + x_offset;
      centre_y = avg_y + y_offset;
      if (x_radius < 0) {
        x_radius *= -1;
      }
      if (y_radius < 0) {
        y_radius *= -1;
      }
    }
    // The centre goes into a translate transform, so the ellipse itself is drawn around the
    // origin.
    String return_value = "<ellipse transform=\"translate(" + centre_x + " " + centre_y + ")\" rx=\"" + x_radius + "\" ry=\"" + y_radius + "\" fill=\"none\" stroke = \"" + colour + "\" stroke-width=\"" + brush + "\"  />";
    System.out.println(return_value);
    return return_value;
  }
  public String getName() {
    return(name);
  }
}
