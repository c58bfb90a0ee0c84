/**
 * Draws a closed outline as separate SVG lines: a rectangle from four values, a square from three,
 * or a polygon from a list of x,y pairs.
 */
public class ASTPolygon extends SimpleNode {
  String name = "polygon";
  public ASTPolygon(int id) {
    super(id);
  }

  public ASTPolygon(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    String return_value = "";
    int[] rect = new int[10];
    int child_count = 0;
    // Corners are stored as five points with the first one repeated, so the four-edge loop below
    // closes the shape.
    if (jjtGetNumChildren() == 4) {
      rect[0] = ((ASTInt)jjtGetChild(0)).val; rect[1] = ((ASTInt)jjtGetChild(3)).val;
      rect[2] = ((ASTInt)jjtGetChild(0)).val; rect[3] = ((ASTInt)jjtGetChild(1)).val;
      rect[4] = ((ASTInt)jjtGetChild(2)).val; rect[5] = ((ASTInt)jjtGetChild(1)).val;
      rect[6] = ((ASTInt)jjtGetChild(2)).val; rect[7] = ((ASTInt)jjtGetChild(3)).val;
      rect[8] = ((ASTInt)jjtGetChild(0)).val; rect[9] = ((ASTInt)jjtGetChild(3)).val;
    }else if (jjtGetNumChildren() == 3) {
      // The side length is x2 - x1, so (0,0,4) yields the points (0,4), (0,0), (4,0) and (4,4).
      int third_y = ((ASTInt)jjtGetChild(1)).val + (((ASTInt)jjtGetChild(2)).val - ((ASTInt)jjtGetChild(0)).val);
      rect[0] = ((ASTInt)jjtGetChild(0)).val; rect[1] = third_y;
      rect[2] = ((ASTInt)jjtGetChild(0)).val; rect[3] = ((ASTInt)jjtGetChild(1)).val;
      rect[4] = ((ASTInt)jjtGetChild(2)).val; rect[5] = ((ASTInt)jjtGetChild(1)).val;
      rect[6] = ((ASTInt)jjtGetChild(2)).val; rect[7] = third_y;
      rect[8] = ((ASTInt)jjtGetChild(0)).val; rect[9] = third_y;
    }else if(jjtGetNumChildren() == 6){
      child_count = 6;
    }else{
      child_count = jjtGetNumChildren();
    }
    // Other counts of five or fewer draw nothing and return an empty string.
    if (jjtGetNumChildren() == 3 || jjtGetNumChildren() == 4) {
      for (int i = 0; i < 8; i += 2) {
        return_value += (ASTLine.makeLine(rect[i], rect[i+1], rect[i+2], rect[i+3], colour, brush, x_offset, y_offset, x_scale, y_scale));
      }
    }else if (jjtGetNumChildren() > 5) {
      for (int i = 0; i < child_count; i += 2) {
        int k = i+2;
        // The last point wraps to the first, so six values give a triangle with three edges.
        if (k >= jjtGetNumChildren()) k = 0;
        return_value += (ASTLine.makeLine(((ASTInt)jjtGetChild(i)).val, ((ASTInt)jjtGetChild(i+1)).val, ((ASTInt)jjtGetChild(k)).val, ((ASTInt)jjtGetChild(k+1)).val, colour, brush, x_offset, y_offset, x_scale, y_scale));
      }
    }
    return return_value;
  }

  public String getName() {
    return(name);
  }
}
