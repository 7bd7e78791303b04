/* Stand-in for the facebook native module's bootstrap, which the V8 runtime would load it through. */
package facebook;

public final class TiModuleBootstrap
{
}
