/*
 * Contract for reading and writing the init, access and refresh tokens and the logged-in flag
 * through paired getters and setters.
 */
package app.auth;

public interface AuthTokenPreference {
    public void setLoggedIn(boolean loggedIn);

    public void setAuthToken(String token);

    public String getAuthRefreshToken();

    public boolean isLoggedIn();

    public void setAuthRefreshToken(String token);

    public String getInitToken();

    public String getAuthToken();

    public void setInitToken(String token);
}
