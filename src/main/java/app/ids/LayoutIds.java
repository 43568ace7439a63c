/*
 * Exposes one hexadecimal int constant; readers get its value inlined at compile time.
 */
package app.ids;

public final class LayoutIds
{
  public static final int LAYOUT_1 = 0x7F0C002D;
}
