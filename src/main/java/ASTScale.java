/**
 * Scale statement node exposing its two integer children as the x and y factors.
 */
public class ASTScale extends SimpleNode {
  String name = "scale";
  public ASTScale(int id) {
    super(id);
  }

  public ASTScale(drawphase3 p, int id) {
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
