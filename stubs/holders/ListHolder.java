// Stands in for the ad SDK's list module of an ad's component (a plain input of the AdComponent graph).
package holders;

public final class ListHolder {
    public ListHolder(int size) {
    }
}
