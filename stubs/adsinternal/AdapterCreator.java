// Stand-in for the play-services-ads internal mediation adapter creator (renamed; no adapters).
package adsinternal;

public final class AdapterCreator {
}
