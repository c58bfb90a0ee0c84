/**
 * Brush statement node whose generate returns its integer child as text; the walkers in ASTBlock
 * and ASTProgram parse it back into the stroke width.
 */
public class ASTBrush extends SimpleNode {
  String name = "brush";
  public ASTBrush(int id) {
    super(id);
  }

  public ASTBrush(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    return "" + ((ASTInt)jjtGetChild(0)).val;
  }
  public String getName() {
    return(name);
  }
}
