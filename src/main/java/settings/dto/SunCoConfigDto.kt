package settings.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO de la configuración SunCo.
 *
 * @param app Información de la aplicación.
 * @param baseUrl URL base.
 * @param integration Integración.
 * @param restRetryPolicy Politica de reintentos para llamadas REST.
 * @param integrations Lista de integraciones.
 */
@Serializable
@SerialName("zendesk.android.settings.internal.model.SunCoConfigDto")
data class SunCoConfigDto(
    val app: App,
    val baseUrl: BaseUrl,
    val integration: Integration,
    val restRetryPolicy: RestRetryPolicy,
    val integrations: List<IntegrationEntry>
)
