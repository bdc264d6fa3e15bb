/*
 * Forwards a category lookup for SignItem lists to SignDao. The continuation and result are passed
 * through unchanged, as the Java form of a suspend call.
 */
package app.sign.data;

import kotlin.coroutines.Continuation;
import app.db.SignDao;
import kotlin.jvm.internal.Intrinsics;
import app.sign.SignItem;

import java.util.List;

public final class SignRepository {
    private final SignDao signDao;

    public SignRepository(SignDao signDao) {
        Intrinsics.checkNotNullParameter(signDao, "signDao");
        this.signDao = signDao;
    }

    public final Object findSigns(String category, Continuation<? super List<SignItem>> continuation) {
        return signDao.getSignsByCategory(category, continuation);
    }
}
