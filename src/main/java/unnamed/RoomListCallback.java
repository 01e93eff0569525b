/*
 * Splits the reply on "$$", stores the first part as the phone, and splits the second on "::" into
 * triples. For example, "a::b::c" yields ServerInfo(b, a, c). The screen is rebuilt even when
 * there are fewer than two parts.
 */
package unnamed;

final class RoomListCallback implements ResultCallback2 {
    private final ReinstallScreen session;

    RoomListCallback(ReinstallScreen session) {
        this.session = session;
    }

    public final void accept(Object o) {
        if (o != null) {
            String[] ss;
            if ((ss = StringUtils.split(o.toString().trim(), "$$")).length >= 2) {
                ReinstallScreen.setPhone(ss[0]);
                String[] ss1 = StringUtils.split(ss[1], "::");
                for (int i = 0; i < ss1.length; i += 3) {
                    ReinstallScreen.getEntries().addElement(new ServerInfo(ss1[i + 1], ss1[i], ss1[i + 2]));
                }
            }
            session.initScreen();
            ReinstallScreen.rebuild(session);
        }
    }
}
