// Part of the stand-in server (see EduServer): wallet, withdrawals, bills, bound accounts (issue 8).
package stubserver;

final class WalletRoutes {
    static void register(EduServer server) {
    }
}
