/*
 * Wraps one deletion request, so invoking the object asks the held measurement manager to delete
 * those registrations.
 */
package unnamed

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest

class DeleteRegistrationsWork(private val measurementHolder: MeasurementHolder, private val deletionRequest: DeletionRequest) {
    suspend operator fun invoke() = measurementHolder.measurementManager.deleteRegistrations(deletionRequest)
}
