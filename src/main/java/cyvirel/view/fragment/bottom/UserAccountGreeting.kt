/*
 * Fills the account header from an AccountGreeting, choosing deleted-user or normal wording and
 * recording on the fragment which case applied.
 */
package cyvirel.view.fragment.bottom

import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.network.extension.setBoldText
import cyvirel.view.model.home.AccountGreeting

// "{}" in the top text is replaced with the user's name
internal fun UserAccountFragment.applyGreeting(greeting: AccountGreeting) {

        // A null isDeleted counts as false and takes the normal branch.
        isDeletedUserVisit = greeting.isDeleted == true
        if (greeting.isDeleted == true) {
            // Example: template "Hi {}" with name null gives "Hi ". A null template gives empty
            // text.
            binding.tvUserNameUAF.setBoldText(greeting.deletedTopText?.replace("{}", greeting.name ?: "").orEmpty(), greeting.name)
            binding.tvRestartJourneyUAF.makeVisibleWithNonBlankText(greeting.deletedText)
        } else {
            binding.tvUserNameUAF.setBoldText(greeting.normalTopText?.replace("{}", greeting.name ?: "").orEmpty(), greeting.name)
        }

    }
