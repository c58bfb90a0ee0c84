/**
 * Integer literal node whose val is read directly by shape and setting nodes; toString also prints
 * val to standard output.
 */
public class ASTInt extends SimpleNode {
  String name = "int";
  int val;
  public ASTInt(int id) {
    super(id);
  }

  public ASTInt(drawphase3 p, int id) {
    super(p, id);
  }
  public String toString() {
    System.out.println(val);
    return "Int: " + val;
  }
  public String getName() {
    return(name);
  }
}
