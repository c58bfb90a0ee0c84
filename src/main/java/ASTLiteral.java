/**
 * Holds a text value in name, which ASTColour and ASTText read.
 */
public class ASTLiteral extends SimpleNode {
    String name;
    public ASTLiteral(int id) {
      super(id);
    }

    public ASTLiteral(drawphase3 p, int id) {
      super(p, id);
    }
}
