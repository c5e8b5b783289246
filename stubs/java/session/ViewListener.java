// Stand-in for Pangle SDK internal class: members its callers use, neutral answers.
package session;

public class ViewListener {
}
