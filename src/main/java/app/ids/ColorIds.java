/*
 * Four fixed hexadecimal int constants with consecutive values, read by name elsewhere.
 */
package app.ids;

public final class ColorIds
{
  public static final int COLOR_1 = 0x7F060065;

  public static final int COLOR_2 = 0x7F060066;

  public static final int COLOR_3 = 0x7F060067;

  public static final int COLOR_4 = 0x7F060068;
}
