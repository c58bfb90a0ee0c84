/**
 * Numbers each syntax-tree node kind from 0 to 13 and pairs each number with a printable name, so
 * code holding a node's kind number can look up its name.
 */
public interface drawphase3TreeConstants
{
  public int JJTPROGRAM = 0;
  public int JJTVOID = 1;
  public int JJTBLOCK = 2;
  public int JJTCOLOUR = 3;
  public int JJTBRUSH = 4;
  public int JJTOFFSET = 5;
  public int JJTSCALE = 6;
  public int JJTREPEAT = 7;
  public int JJTLINE = 8;
  public int JJTPOLYGON = 9;
  public int JJTELLIPSE = 10;
  public int JJTTEXT = 11;
  public int JJTINT = 12;
  public int JJTLITERAL = 13;

  /**
   * Indexed by the constants above, so the order must match them; for example
   * jjtNodeName[JJTLINE], index 8, gives "Line".
   */
  public String[] jjtNodeName = {
    "Program",
    "void",
    "Block",
    "Colour",
    "Brush",
    "Offset",
    "Scale",
    "Repeat",
    "Line",
    "Polygon",
    "Ellipse",
    "Text",
    "Int",
    "Literal",
  };
}
