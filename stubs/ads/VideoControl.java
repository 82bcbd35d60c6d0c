// Stand-in for play-services-ads VideoController (renamed); attach takes the SDK's internal controller.
package ads;

public class VideoControl {
    public void attach(Object controller) {
    }
}
