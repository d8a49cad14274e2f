/*
 * Holds one public int, mill, set once by the constructor.
 */
package beldanex.cg;

class CgSleeper{
  public int mill;

  public CgSleeper(int mill){
   this.mill = mill;
  }
}
