package adsutil;

/** Log level of the ads SDK. */
public final class LogLevel {
}
