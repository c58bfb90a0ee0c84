/**
 * Base class of every AST node: the tree machinery that the generated parser needs, and the
 * methods that the AST classes override and call on their children.
 */
public class SimpleNode implements Node {
  protected Node parent;
  /**
   * Starts empty rather than null, so a leaf reports zero children and callers can loop over it
   * without a null check.
   */
  protected SimpleNode[] children = new SimpleNode[0];
  protected int id;

  public SimpleNode(int i) {
    id = i;
  }

  /**
   * The parser argument is not kept; only the node id is stored.
   */
  public SimpleNode(drawphase3 p, int i) {
    this(i);
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) {
    parent = n;
  }

  public Node jjtGetParent() {
    return parent;
  }

  /**
   * Grows the array to exactly i + 1 slots when i is past the end, so any skipped slots stay null;
   * a Node that is not a SimpleNode fails the cast with ClassCastException.
   */
  public void jjtAddChild(Node n, int i) {
    if (i >= children.length) {
      children = java.util.Arrays.copyOf(children, i + 1);
    }
    children[i] = (SimpleNode)n;
  }

  public SimpleNode jjtGetChild(int i) {
    return children[i];
  }

  public int jjtGetNumChildren() {
    return children.length;
  }

  public int getId() {
    return id;
  }
  /**
   * Statements that draw return their SVG; colour, brush and repeat return their value as text.
   */
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    // Nodes that do not override this contribute an empty string, so they add nothing to the
    // output.
    return "";
  }
  public int generateX() {
    return 0;
  }
  public int generateY() {
    return 0;
  }
  public String getName() {
    // The id indexes the generated name table, so an id outside that table throws
    // ArrayIndexOutOfBoundsException.
    return drawphase3TreeConstants.jjtNodeName[id];
  }
}
