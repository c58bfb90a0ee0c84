/**
 * Renders a nested group of drawing statements by walking its children in order. Setting children
 * (colour, brush, offset, scale, repeat) change only local copies of the parameters, so they
 * affect later siblings and the shapes drawn inside them, never the caller. Every other child is
 * drawn with the current state.
 */
public class ASTBlock extends SimpleNode {
  String name = "block";
  public ASTBlock(int id) {
    super(id);
  }

  public ASTBlock(drawphase3 p, int id) {
    super(p, id);
  }
  public String generate(String colour, int brush, int x_offset, int y_offset, int x_scale, int y_scale) {
    String generated_code ="";
    int x_repeat = 0;
    int y_repeat = 0;
    int repeat = 1;
    int adjustment_x = 0;
    int adjustment_y = 0;
    // Set to 1 by an offset and cleared when a shape is drawn, so the adjustment sums only a run
    // of back-to-back offsets.
    int count_offset = 0;
    for (int i = 0; i < jjtGetNumChildren(); i++) {
      String current = jjtGetChild(i).getName();
      if (current.equals("colour")) {
        colour = jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale);
      } else if (current.equals("brush")) {
        brush = Integer.parseInt(jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale));
      } else if (current.equals("offset")) {
        x_offset += jjtGetChild(i).generateX();
        y_offset += jjtGetChild(i).generateY();
        // For example, offset(5,5) followed by offset(3,2) leaves the adjustment at (8,7); an
        // offset after a drawn shape starts a new run.
        if (count_offset == 1) {
          adjustment_x += jjtGetChild(i).generateX();
          adjustment_y += jjtGetChild(i).generateY();
        } else {
          adjustment_x = jjtGetChild(i).generateX();
          adjustment_y = jjtGetChild(i).generateY();
        }
        count_offset = 1;
      } else if (current.equals("scale")) {
        // The first scale sets both axes. A later scale adds to an axis already changed, sets an
        // axis still at 1, and ignores a new value of 1, so scale(2,1) then scale(3,1) gives
        // (5,1).
        if (x_scale == 1 && y_scale == 1) {
          x_scale = jjtGetChild(i).generateX();
          y_scale = jjtGetChild(i).generateY();
        }else{
          if (x_scale == 1 && jjtGetChild(i).generateX() != 1) {
            x_scale = jjtGetChild(i).generateX();
          }else if (x_scale != 1 && jjtGetChild(i).generateX() != 1) {
            x_scale += jjtGetChild(i).generateX();
          }
          if (y_scale == 1 && jjtGetChild(i).generateY() != 1) {
            y_scale = jjtGetChild(i).generateY();
          }else if (y_scale != 1 && jjtGetChild(i).generateY() != 1) {
            y_scale +=  jjtGetChild(i).generateY();
          }
        }
      } else if (current.equals("repeat")) {
        x_repeat = jjtGetChild(i).generateX();
        y_repeat = jjtGetChild(i).generateY();
        // Counts combine the same way: repeat 3 then repeat 2 draws the next shape 5 times.
        if (repeat == 1) {
          repeat = Integer.parseInt(jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale));
        }else {
          repeat += Integer.parseInt(jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale));
        }
      } else {
        int temp_x = x_offset;
        int temp_y = y_offset;
        // Copies step by the repeat vector, so a step of (10,0) with a count of 3 draws at x
        // offsets +0, +10 and +20.
        for (int k = 0; k < repeat; k++) {
          generated_code += jjtGetChild(i).generate(colour, brush, x_offset, y_offset, x_scale, y_scale);
          x_offset += x_repeat;
          y_offset += y_repeat;
          count_offset = 0;
        }
        repeat = 1;
        x_offset = temp_x;
        y_offset = temp_y;
        // A nested block restores the default state and backs out the recorded offset run.
        if (current.equals("block")) {
          colour = "black";
          brush = 1;
          x_offset -= adjustment_x;
          y_offset -= adjustment_y;
          x_scale = 1;
          y_scale = 1;
          x_repeat = 0;
          y_repeat = 0;
          repeat = 1;
          adjustment_x = 0;
          adjustment_y = 0;
        }
      }
    }
    return generated_code;
  }
  public String getName() {
    return(name);
  }
}
