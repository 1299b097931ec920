package db.x1.uc;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
