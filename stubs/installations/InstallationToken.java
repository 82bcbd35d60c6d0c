// Stand-in for firebase-installations InstallationTokenResult (renamed as the code imports it).
package installations;

public abstract class InstallationToken {
    public abstract String getToken();
}
