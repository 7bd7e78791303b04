/* Stand-in for the ti.playservices module's CommonJS source provider; no JavaScript is run. */
package ti.playservices;

public final class CommonJsSourceProvider
{
}
