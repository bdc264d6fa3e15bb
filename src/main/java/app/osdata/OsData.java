/*
 * Immutable value object holding an OS release string, an OS code name and a rooted flag, exposed
 * through the SessionData.OsDataBase getters. Equality and hashing both use these same three
 * fields, so equal objects hash alike. The constructor rejects null strings, which is what lets
 * equals, hashCode and toString use the strings directly.
 */
package app.osdata;

import java.util.Objects;

final class OsData extends SessionData.OsDataBase {
  private final String osRelease;
  private final String osCodeName;
  private final boolean rooted;

  OsData(String osRelease, String osCodeName, boolean rooted) {
    Objects.requireNonNull(osRelease, "Null osRelease");
    this.osRelease = osRelease;
    Objects.requireNonNull(osCodeName, "Null osCodeName");
    this.osCodeName = osCodeName;
    this.rooted = rooted;
  }

  @Override
  public boolean isRooted() {
    return rooted;
  }

  @Override
  public String getOsCodeName() {
    return osCodeName;
  }

  @Override
  public String getOsRelease() {
    return osRelease;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the base type, not OsData, so any other OsDataBase whose getters return
    // the same three values also counts as equal.
    if (o instanceof SessionData.OsDataBase) {
      SessionData.OsDataBase that = (SessionData.OsDataBase) o;
      return osRelease.equals(that.getOsRelease())
          && osCodeName.equals(that.getOsCodeName())
          && rooted == that.isRooted();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in and multiplied by 1000003. The boolean adds 1231 when true and
    // 1237 when false, the same values Boolean.hashCode uses.
    return ((osRelease.hashCode() ^ 1000003) * 1000003 ^ osCodeName.hashCode()) * 1000003
        ^ (rooted ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + rooted + "}";
  }
}
