/**
 * Repeat statement node holding a step vector in its first two children and a count in its third;
 * generate returns the count as text for Integer.parseInt.
 */
public class ASTRepeat extends SimpleNode {
  String name = "repeat";
  public ASTRepeat(int id) {
    super(id);
  }

  public ASTRepeat(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    return ""+((ASTInt)jjtGetChild(2)).val;
  }
  public int generateX(){
    return ((ASTInt)jjtGetChild(0)).val;
  }
  public int generateY(){
    return ((ASTInt)jjtGetChild(1)).val;
  }
  public String getName() {
    return(name);
  }
}
