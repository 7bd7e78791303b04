/* Stand-in for the firebase.cloudmessaging native module's bootstrap, which the V8 runtime would load it through. */
package firebase.cloudmessaging;

public final class TiModuleBootstrap
{
}
