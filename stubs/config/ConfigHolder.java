// Stand-in for the Mobile Ads SDK's client flag store (renamed as the code imports it): every flag reads false.
package config;

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
