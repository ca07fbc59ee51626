/*
 * The port on which the Framework listens.
 */
package Framework.Network;

public class NetworkManager {

  public static int getPort(){
    return 4445;
  }
}
