package cyvirel.retail;

public final class BuildConfig {
}
