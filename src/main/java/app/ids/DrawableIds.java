/*
 * Declares a single fixed hexadecimal int constant that other code reads.
 */
package app.ids;

public final class DrawableIds
{
  public static final int DRAWABLE_1 = 0x7F0800AD;
}
