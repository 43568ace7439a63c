/*
 * One hexadecimal int constant, inlined into any class that reads it.
 */
package app.ids;

public final class MenuIds
{
  public static final int MENU_1 = 0x7F0D00A0;
}
