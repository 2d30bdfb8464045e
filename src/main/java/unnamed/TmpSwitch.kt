package unnamed
suspend fun sessionSwitchCoroutine(context: android.content.Context, tokens: AuthTokens, baseUrl: String, email: String) { AccountStore(context).saveSession(tokens, baseUrl, email) }
suspend fun sessionLogoutCoroutine(context: android.content.Context, q: kotlin.jvm.internal.Ref.ObjectRef<SavedSession?>, s: AccountStore, t: kotlin.jvm.internal.Ref.BooleanRef) { }
