package profileedit

import app.warning2.TextProvider
import repository.ProfileEditRepository
import userapi.UserApiService

/**
 * The profile editor's repository over the user API, authorised by the session's credentials.
 * ProfileEditViewModel holds it and calls nothing on it yet.
 */
class ProfileEditRepositoryImpl(
    private val apiService: UserApiService,
    private val authDependency: TextProvider
) : ProfileEditRepository
