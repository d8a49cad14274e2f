/*
 * Carries only the reference to the cleaned window and has no behaviour of its own.
 */
package beldanex.cg;

/**
 * Marks in a record the point where a window was cleaned.
 */
class CgCleanedWindow{
  public CgWindow window;

  public CgCleanedWindow(CgWindow window){
   this.window = window;
  }
}
