/* Stand-in for the firebase.core native module's bootstrap, which the V8 runtime would load it through. */
package firebase.core;

public final class TiModuleBootstrap
{
}
