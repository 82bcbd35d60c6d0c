// Stand-in for play-services-ads' internal adapter-initialization callback (renamed); no adapters report.
package adsclient;

public final class InitCallback {
    public InitCallback(MobileAdsSettingManager manager) {
    }
}
