package repository

/**
 * The profile editor's repository (ProfileEditViewModel holds it; ProfileEditRepositoryImpl is it).
 */
interface ProfileEditRepository
