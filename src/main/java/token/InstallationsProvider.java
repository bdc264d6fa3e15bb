package token;

import com.google.firebase.installations.g_2;

import tasks.Task;

/**
 * Gives the installation token and the installation id.
 */
public interface InstallationsProvider {

    /**
     * Passing true for serverVote is passed on to the g_2 token request.
     */
    public Task<g_2> getToken(boolean serverVote);

    public Task<String> getId();
}
