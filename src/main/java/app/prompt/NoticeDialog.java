package app.prompt;

// Told when the current site is one whose media the browser does not take: the same prompt, with its own message.
public final class NoticeDialog extends InfoDialog {
}
