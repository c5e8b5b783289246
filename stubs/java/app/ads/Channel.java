// Stand-in for the state object a library listener-set event reads (exact library unknown); no member is used.
package app.ads;

public class Channel {
}
