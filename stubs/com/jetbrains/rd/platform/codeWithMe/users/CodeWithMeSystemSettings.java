// Stand-in for the IDE host: the lobby server settings; the lobby's URL comes from the system property cwm.lobby.url (default: this machine).
package com.jetbrains.rd.platform.codeWithMe.users;

import java.net.URI;
import java.util.List;

public final class CodeWithMeSystemSettings {
  public static final URI DEFAULT_LOBBY_URL = URI.create("http://localhost:8080/");

  /** The lobby URL setting: explicitly set by a system property, or else editable in the properties. */
  public static final class LobbyUrl {
    private final boolean setExplicitly = System.getProperty("cwm.lobby.url") != null;
    private volatile URI serverURL = setExplicitly ? URI.create(System.getProperty("cwm.lobby.url")) : DEFAULT_LOBBY_URL;

    public boolean isSetExplicitly() { return setExplicitly; }

    public boolean isEditable() { return !setExplicitly; }

    public URI getServerURL() { return serverURL; }
  }

  public static final LobbyUrl lobbyUrl = new LobbyUrl();

  public static LobbyUrl getLobbyUrl() { return lobbyUrl; }

  public static List<String> getWellKnownLobbyServersDomains() { return List.of(DEFAULT_LOBBY_URL.getHost()); }

  public static void setLobbyUrlToPropertiesComponent(URI uri) { lobbyUrl.serverURL = uri; }

  /** Whether the administrator's policy lets the feature run: the system property cwm.enabled=false turns it off. */
  public static final class Enabled {
    public final boolean value;
    public final String osOriginLocation;

    Enabled(boolean value, String osOriginLocation) {
      this.value = value;
      this.osOriginLocation = osOriginLocation;
    }
  }

  public static Enabled isCodeWithMeEnabled() {
    String policy = System.getProperty("cwm.enabled");
    return new Enabled(!"false".equals(policy), policy == null ? null : "system property cwm.enabled");
  }

  private CodeWithMeSystemSettings() {}
}
