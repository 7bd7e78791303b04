/* Stand-in for the ti.sentry native module's bootstrap, which the V8 runtime would load it through. */
package ti.sentry;

public final class SentryBootstrap
{
}
