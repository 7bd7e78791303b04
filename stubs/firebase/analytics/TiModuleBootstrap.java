/* Stand-in for the firebase.analytics native module's bootstrap, which the V8 runtime would load it through. */
package firebase.analytics;

public final class TiModuleBootstrap
{
}
