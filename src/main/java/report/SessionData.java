/*
 * Carries the values of one Crashlytics session report as immutable fields, set once in the
 * constructor: identity, start and end times, crash flag and the app, user, OS, device and event
 * parts.
 */
package report;

/** The values of a Crashlytics session report. */
public final class SessionData extends Session {
    public final String generator;
    public final String identifier;
    /**
     * Boxed types let each value be null, so a report can leave, for example, endedAt or crashed
     * unset.
     */
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final AppInfo app;
    public final UserInfo user;
    public final OsInfo os;
    public final DeviceInfo device;
    public final EventList events;
    public final Integer generatorType;

    /**
     * All eleven values are positional, and three share the type Long or String, so swapping
     * startedAt and endedAt would compile unnoticed.
     */
    public SessionData(String generator, String identifier, Long startedAt, Long endedAt, Boolean crashed, AppInfo app,
            UserInfo user, OsInfo os, DeviceInfo device, EventList events, Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
