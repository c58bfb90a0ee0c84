/**
 * Offset statement node exposing its two integer children as the x and y shift.
 */
public class ASTOffset extends SimpleNode {
  String name = "offset";
  public ASTOffset(int id) {
    super(id);
  }

  public ASTOffset(drawphase3 p, int id) {
    super(p, id);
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
