package core;

/** What is kept per view in ViewSupport.viewInfos. */
public final class ViewInfo {
}
