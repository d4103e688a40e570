// Stand-in for the update library's install error: an error code.
package errors;

public final class InstallError extends Exception {
    public final int code;

    public InstallError(int code) {
        super("Install Error(" + code + ")");
        this.code = code;
    }
}
