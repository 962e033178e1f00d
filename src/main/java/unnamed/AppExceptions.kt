package unnamed

// The account or server refused the credentials, or none are stored.
class AuthException(message: String) : Exception(message)

// An action that can't be done now, with the text shown to the user.
class ActionException(message: String) : Exception(message)
